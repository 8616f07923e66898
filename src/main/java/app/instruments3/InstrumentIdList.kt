/*
 * Wraps a list of instrument ids as one value; the list is not checked.
 */
package app.instruments3

class InstrumentIdList(val instrumentsIds: List<Long>)
