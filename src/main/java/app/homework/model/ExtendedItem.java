/*
 * Marker interface that groups item types under TextItemBase without adding members.
 */
package app.homework.model;

public interface ExtendedItem extends TextItemBase{}
