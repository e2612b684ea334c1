// Stand-in for the DroidParts ORM (org.droidparts), compile only: the database contract interface.
package org.droidparts.contract;

public interface DB {
}
