/*
 * Builds request managers as GlideRequests, so each RequestManager that comes from this factory
 * can be cast to that type.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ks.lion.GlideRequests;

/**
 * Generated code to create {@link GlideRequests}, so GlideApp.with can cast what Glide returns.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // glide, lifecycle, tree node and context are passed through unchanged.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
