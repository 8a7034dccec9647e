// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize, not served here): how a screen asks to be
// scaled (design size in dp, on width or height). This stand-in has no scaling engine that reads it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
