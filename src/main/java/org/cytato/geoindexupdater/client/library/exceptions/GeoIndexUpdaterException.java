package org.cytato.geoindexupdater.client.library.exceptions;

/** checked exception used for client calls **/
public class GeoIndexUpdaterException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps any failure of a proxy call, keeping it as the cause.
	 */
	public GeoIndexUpdaterException(Throwable cause) {
		super(cause);
	}
}
