// Stand-in for OkGo 3.x's Progress (not served for the android.support era): how far a download
// has come.
package com.lzy.okgo.model;

/**
 * Only fraction is kept, while OkGo's Progress also tracks sizes, speed and status.
 */
public class Progress {

    /** 0 to 1. */
    public float fraction;
}
