package com.quaterex.investing.data.entities;

/**
 * Public fields with no accessors. start_timestamp is a long and the other values are floats.
 */
public class IntervalNode
{
	public long start_timestamp;
	public float min;
	public float close;
	public float max;
	public float volume;
	public float open;
}
