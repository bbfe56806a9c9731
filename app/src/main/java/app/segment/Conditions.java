/*
 * Returns true when the index is zero or the flag is set.
 */
package app.segment;

public class Conditions {

    public static boolean isZeroOrFlag(int index, boolean flag){
        return index == 0 || flag;
    }

}
