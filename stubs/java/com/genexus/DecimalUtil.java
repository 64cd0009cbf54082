// Stand-in for the generated code's runtime: decimal conversion.
package com.genexus;

import java.math.BigDecimal;

public class DecimalUtil
{
	public static double decToDouble(BigDecimal value)
	{
		return value.doubleValue();
	}
}
