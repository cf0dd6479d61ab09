/*
 * Declares an empty public class with no members.
 */
package com.zennevex.onbodydanisan.utils;

public class F {
}
