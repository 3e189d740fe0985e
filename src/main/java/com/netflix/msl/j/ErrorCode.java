package com.netflix.msl.j;

import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration of standardized error codes.
 */
public class ErrorCode {
	protected ErrorCode(String name) {
		super();
		this.name = name;
        // Every created code registers itself by name.
        synchronized (ErrorCode.registry) {
            // A repeated name replaces the earlier entry in the registry.
            ErrorCode.registry.put(name, this);
        }
	}
	
	/**
	 * @param name error identifier.
	 * @return the error code for the specified name.
	 */
	public static ErrorCode fromString(final String name) {
	    // Null for any name never registered.
	    return ErrorCode.registry.get( name );
	}
	
	/**
	 * @return the name.
	 */
	public final String name() {
		return this.name;
	}
	
	/* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object obj) {
    	// Basic equality pre-condition.
        if (obj == this) return true;
        if (!(obj instanceof ErrorCode)) return false;
        
        // Compare names.
        final ErrorCode that = (ErrorCode)obj;
        // Names alone decide equality, consistent with hashCode.
        return name.equals(that.name);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return name.hashCode();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return name;
    }

	/**
	 * Error name.
	 */
	private final String name;
	/**
	 * Error code registry.
	 */
	private static Map<String,ErrorCode> registry = new HashMap<String,ErrorCode>();

	// Registered for lookup by name only; no field holds it.
	static {
		// The registry field must stay declared above this block and the constants, or the
		// constructor would meet a null map during class initialization.
		new ErrorCode("EMAIL_PASSWORD");
	}
	
	public static final ErrorCode USER_ID_TOKEN = new ErrorCode("USER_ID_TOKEN" );
}
