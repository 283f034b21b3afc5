// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer-java, not served). The
// project only declares a field of this type; the stand-in player does not rotate the screen.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
}
