// Stand-in for MPAndroidChart's ILineDataSet: the type data sets are handed around as.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Declares no methods here, unlike MPAndroidChart's ILineDataSet, which declares the line style
 * getters.
 */
public interface ILineDataSet {
}
