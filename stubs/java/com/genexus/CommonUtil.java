// Stand-in for the generated code's runtime: decimal parsing.
package com.genexus;

import java.math.BigDecimal;

public class CommonUtil
{
	public static BigDecimal decimalVal(String text, String decimalSep)
	{
		return BigDecimal.valueOf(GXutil.val(text, decimalSep));
	}
}
