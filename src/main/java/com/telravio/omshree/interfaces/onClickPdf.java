/*
 * Callback that hands the tapped PDF entry to its handler.
 */
package com.telravio.omshree.interfaces;

import com.telravio.omshree.model.modelMaterialDownload;

public interface onClickPdf {

    void onClick(modelMaterialDownload.PDF pdf);
}
