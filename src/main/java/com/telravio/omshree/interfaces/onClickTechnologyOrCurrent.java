/*
 * Callback that the technology/current-affairs adapter fires with the tapped row's entry.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelTechnologyOrCurrent;

public interface onClickTechnologyOrCurrent {

    void onClick(modelTechnologyOrCurrent.TechnologyOrCurrent technologyOrCurrent);
}
