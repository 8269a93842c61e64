/*
 * Gson fills this from the material-download reply: a status flag and one PDF entry per file.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_material_download.php: the PDFs with their names and the address of each file.
 */
public class modelMaterialDownload {

    private boolean status;
    private List<PDF> data;

    public boolean getStatus() {
        return status;
    }

    public List<PDF> getData() {
        return data;
    }

    public static class PDF {
        private String name;
        /**
         * pdfUrl is fetched as given, and name becomes the stored file's base name, so "Indian
         * Polity Notes" is saved as "Indian Polity Notes.pdf".
         */
        private String pdfUrl;

        public String getName() {
            return name;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }
    }
}
