/*
 * An empty class with no members.
 */
package jc.cici.android.atom.ui.MyIntegral.adapter;

public class IntegralRulesAdapter {
}
