/*
 * Declares one method that yields an ordered list of strings.
 */
package com.tx.echain.view.presenter;

import java.util.List;

public interface Presenter  {
    List<String> order();
}
