/*
 * Boxed int codes: low 0, ideal 1, high 2, nil 88.
 */
package com.zennevex.onbodydanisan.model;

public class CompareState{
    public static Integer low = 0;
    public static Integer ideal = 1;
    public static Integer high = 2;
    public static Integer nil = 88;

}
