/*
 * Gson fills this from either endpoint's reply; each entry holds only a name and its HTML details.
 */
package com.telravio.omshree.model;

import java.util.List;

/**
 * Reply of gk_technology.php and gk_current_affairs.php: items with a name and HTML details.
 */
public class modelTechnologyOrCurrent {

    private boolean status;
    private List<TechnologyOrCurrent> data;

    public boolean getStatus() {
        return status;
    }

    public List<TechnologyOrCurrent> getData() {
        return data;
    }

    /**
     * One type serves both endpoints, so a screen handles either list the same way.
     */
    public static class TechnologyOrCurrent {
        private String name;
        private String details;

        public String getName() {
            return name;
        }

        public String getDetails() {
            return details;
        }
    }
}
