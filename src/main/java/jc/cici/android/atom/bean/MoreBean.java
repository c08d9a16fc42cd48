/*
 * Declares an empty class with no fields or methods of its own.
 */
package jc.cici.android.atom.bean;

public class MoreBean {
}
