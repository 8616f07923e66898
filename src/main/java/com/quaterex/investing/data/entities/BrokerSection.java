/*
 * Plain holder for a broker section's type, insertion order and two names.
 */
package com.quaterex.investing.data.entities;

public class BrokerSection
{
    public long type;
    public int   insert_order;
     public String ga_name;
     public String name;
}
