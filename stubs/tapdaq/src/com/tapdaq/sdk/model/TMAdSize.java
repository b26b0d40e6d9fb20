// Stand-in for the Tapdaq SDK's banner size value (com.tapdaq.sdk.model.TMAdSize): a name and a
// width and height in dp (0 = fill the parent).
package com.tapdaq.sdk.model;

public class TMAdSize {

    public final String name;
    public final int width;
    public final int height;

    public TMAdSize(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }
}
