package com.dorrinia.slamware.robot;

/**
 * Options for recover localization.
 *
 */
public class RecoverLocalizationOptions {
	/**
	 * All three options start as null, meaning not set. No value is checked here.
	 */
	public RecoverLocalizationOptions() {
	}
	
	/**
	 * Gets max recover time in milli seconds.
	 * @return max recover time in milli seconds, unit ms, null if not set
	 */
	public Integer getMaxRecoverTimeInMilliSeconds() {
		return maxRecoverTimeInMilliSeconds;
	}

	/**
	 * Sets max recover time in milli seconds.
	 * @param maxRecoverTimeInMilliSeconds max recover time in milli seconds, unit ms
	 */
	public void setMaxRecoverTimeInMilliSeconds(Integer maxRecoverTimeInMilliSeconds) {
		// Passing null clears the option. Zero or negative times are not rejected.
		this.maxRecoverTimeInMilliSeconds = maxRecoverTimeInMilliSeconds;
	}
	
	/**
	 * Gets recover movement type.
	 * see RecoverLocalizationMovement
	 * @return recover movement type, null if not set
	 */
	public RecoverLocalizationMovement getRecoverMovementType() {
		return recoverMovementType;
	}

	/**
	 * Sets recover movement type.
	 * see RecoverLocalizationMovement
	 * @param recoverMovementType recover movement type
	 */
	public void setRecoverMovementType(RecoverLocalizationMovement recoverMovementType) {
		this.recoverMovementType = recoverMovementType;
	}

	/**
	 * Gets laser scan result to match when recoverying (in journey frame)
	 * @return laser scan result
	 */
	public LaserScan getLaserScan() {
		return laserScan;
	}

	/**
	 * Sets laser scan result to match when recoverying (in journey frame)
	 * @param laserScan laser scan result
	 */
	public void setLaserScan(LaserScan laserScan) {
		// The scan is stored by reference, not copied.
		this.laserScan = laserScan;
	}

	/*
	 * max recover time in milli seconds, null if not set
	 */
	private Integer maxRecoverTimeInMilliSeconds = null;
	
	/*
	 * recover movement type,
	 * see RecoverLocalizationMovement
	 */
	private RecoverLocalizationMovement recoverMovementType = null;	
	
	/*
	 * laser scan to be matched when recoverying
	 * in journey frame
	 */
	private LaserScan laserScan = null;
};
