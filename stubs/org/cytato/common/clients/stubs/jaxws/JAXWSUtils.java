/*
 * Stand-in for the client framework's JAXWSUtils, which no registry serves: only what this
 * library calls.
 */
package org.cytato.common.clients.stubs.jaxws;

public class JAXWSUtils {

	/** the empty reply of an operation **/
	public static class Empty {
	}
}
