/*
 * Callback that passes a tapped home item to its listener.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelHome;

public interface onHomeClick {

    public void onClick(modelHome home);
}
