/*
 * A pair of boxed bounds, Min and Max, either of which may be null.
 */
package com.zennevex.onbodydanisan.model;

public class MIdeal{
    public Double Min , Max;
    public MIdeal(Double min , Double max){
        this.Min = min;
        this.Max = max;
    }
}
