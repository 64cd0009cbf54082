// Stand-in for the generated code's runtime: a list of strings.
package com.genexus.internet;

import java.util.ArrayList;

public class StringCollection extends ArrayList<String>
{
}
