package com.bumptech.glide.load.data;

/** Stands for Glide's DataFetcher.DataCallback under its shrunk name: g is onDataReady, f is onLoadFailed. */
public interface d_2 {
    void g(Object data);

    void f(Exception e);
}
