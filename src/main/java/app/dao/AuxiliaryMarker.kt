/*
 * Declares a member-less interface, so implementing it adds no methods.
 */
package app.dao

interface AuxiliaryMarker
