// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served by any
// registry): loads one image of the viewer into its ImageView.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {

    void loadImage(ImageView imageView, T image);
}
