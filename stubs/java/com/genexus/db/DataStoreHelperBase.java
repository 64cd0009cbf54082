// Stand-in for the generated code's runtime: base of the data-store helpers (*__default).
package com.genexus.db;

public abstract class DataStoreHelperBase
{
}
