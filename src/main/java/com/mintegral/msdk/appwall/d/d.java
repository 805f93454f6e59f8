/*
 * An immutable pair of counts: a() returns adNum and b() returns tnum.
 */
package com.mintegral.msdk.appwall.d;

public class d
{
  private final int a;
  private final int b;
  
  public d(int adNum, int tnum)
  {
    a = adNum;
    b = tnum;
  }
  
  public final int a()
  {
    return a;
  }
  
  public final int b()
  {
    return b;
  }
}
