// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served by any
// registry): a full-screen dialog on a black background with a ViewPager of the images, each loaded
// by the caller's ImageLoader, opened at the start position. Back closes it. No open/close
// transition (the view given to withTransitionFrom is kept but not animated).
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StfalconImageViewer<T> {

    private final Builder<T> builder;
    private Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    private void open() {
        int theme = builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar;
        Context context = builder.context;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView is used here, so images can't be pinch-zoomed or swiped away
                // to close the viewer, as they can in the library's viewer.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                builder.imageLoader.loadImage(imageView, builder.images.get(position));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        dialog = new Dialog(context, theme);
        dialog.setContentView(pager);
        dialog.show();
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private ImageView transitionView;
        private boolean hiddenStatusBar = true;
        private int startPosition;

        public Builder(Context context, T[] images, ImageLoader<T> imageLoader) {
            this(context, new ArrayList<>(Arrays.asList(images)), imageLoader);
        }

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        /** The thumbnail the viewer opens from. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        /** true (the default) hides the status bar while the viewer is open. */
        public Builder<T> withHiddenStatusBar(boolean hidden) {
            hiddenStatusBar = hidden;
            return this;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.open();
            return viewer;
        }
    }
}
