/*
 * Marker interface with no members; LiveBus.of returns it for a tag.
 */
package app.livebus.observer

interface EventSource
