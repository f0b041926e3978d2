package com.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * This class contains some common and all-around data 
 */
public class StaticData {
	public static Context appContext = null;
	public static Resources res = null;
}
