/*
 * Declares two callbacks: one takes a single string and the other takes two string lists.
 */
package unnamed;

import java.util.List;

public interface ResultListener2 {
    void onTitle(String str);

    void onTitlesChanged(List<String> list, List<String> list2);
}
