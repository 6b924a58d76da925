// Stand-in for MPAndroidChart's ChartData: the data sets of one chart.
package com.github.mikephil.charting.data;

public abstract class ChartData<T extends DataSet<?>> {
    private final T[] sets;

    ChartData(T[] sets) {
        this.sets = sets;
    }

    public T getDataSetByIndex(int index) {return sets[index];}
}
