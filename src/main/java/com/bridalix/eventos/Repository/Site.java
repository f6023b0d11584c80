/*
 * Read-only model of a site's look: a color string, a cover image and a background image.
 */
package com.bridalix.eventos.Repository;

import com.strongloop.android.loopback.Model;

public class Site extends Model {
    private String color, image_cover, image_bg;

    public String getColor() { return color; }
    public String getImage_cover() { return image_cover; }
    public String getImage_bg() { return image_bg; }
}
