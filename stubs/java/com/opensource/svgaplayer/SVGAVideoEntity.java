// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer): a parsed animation; no frames are decoded here.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public SVGAVideoEntity() {
    }
}
