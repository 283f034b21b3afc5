// Stand-in for MPAndroidChart's Renderer (com.github.PhilJay:MPAndroidChart, not served): a renderer
// draws into the view port a (the shrunk field name the project's renderers read).
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {
    protected ViewPortHandler a;

    public Renderer(ViewPortHandler viewPortHandler) {
        a = viewPortHandler;
    }
}
