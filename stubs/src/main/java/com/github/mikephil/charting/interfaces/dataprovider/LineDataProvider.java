// Stand-in for MPAndroidChart's LineDataProvider (com.github.PhilJay:MPAndroidChart, not served): the
// chart as its line renderer sees it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    LineData getLineData();

    Transformer getTransformer(YAxis.AxisDependency dependency);

    YAxis getAxisLeft();
}
