// Stand-in for the DroidParts ORM (org.droidparts), compile only: the base of a stored row, with its id.
package org.droidparts.model;

import java.io.Serializable;

public abstract class Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    public long id;
}
