/*
 * Declares one method that takes a loaded flag and returns a String.
 */
package jalvetix.zipbook.util;

public interface InterfaceSetListviewAdapter {
    String setListviewAdapter(boolean isLoaded);
}
