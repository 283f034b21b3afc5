// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served): one parsed
// animation: the file's bytes. The plain player shows it for a fixed time (durationMillis).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    final byte[] data;
    final long durationMillis = 1000;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
