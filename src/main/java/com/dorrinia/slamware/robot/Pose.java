package com.dorrinia.slamware.robot;

/**
 * Robot pose class.
 * Holds robot's position coordinates and theta angle for facing.
 *
 */
public class Pose
{
	private Location location;
	private Rotation rotation;
	
	/**
	 * Constructs a Pose with default position location and rotation (0, 0, 0) (0, 0, 0)
	 */
	public Pose()
	{
		location = new Location();
		rotation = new Rotation();
	}
	/**
	 * Constructs a Pose with given position location and rotation
	 * @param location The pose position specified by a location instance, unit m
	 * @param rotation The pose rotation specified by a rotation instance, unit rad
	 */
	public Pose(Location location, Rotation rotation)
	{
		// Both objects are stored as given, not copied, so the caller's Location and Rotation stay
		// shared with this pose. Null is not rejected here.
		this.location = location;
		this.rotation = rotation;
	}
	
	/**
	 * Constructs a Pose with given x, y, z and yaw, pitch, roll
	 * @param x The pose position x, unit m
	 * @param y The pose position y, unit m
	 * @param z The pose position z, unit m
	 * @param yaw The pose z axis rotation, unit rad
	 * @param pitch The pose y axis rotation, unit rad
	 * @param roll The pose x axis rotation, unit rad
	 */
	public Pose(float x, float y, float z, float yaw, float pitch, float roll)
	{
		location = new Location(x, y, z);
		rotation = new Rotation(yaw, roll, pitch);
	}
	
	/**
	 * Constructs a Pose with given Pose object
	 * @param pose A pose object to copy position location and rotation values
	 */
	public Pose(Pose pose) {
		// The copy gets its own Location and Rotation, so later changes to either pose do not
		// reach the other. A null pose throws NullPointerException.
		location = new Location(pose.location);
		rotation = new Rotation(pose.rotation);
	}
	
	/**
	 * Gets the pose location, unit m
	 * @return Position location in a Location object
	 */
	public Location getLocation() {
		// Returns the held object, not a copy. Changing it changes this pose.
		return location;
	}

	/**
	 * Sets the pose location, unit m
	 * @param location Position location in a Location object
	 */
	public void setLocation(Location location) {
		// Stores a copy, so later changes to the argument do not reach this pose.
		this.location = new Location(location);
	}

	/**
	 * Gets the pose rotation, unit rad
	 * @return Rotation angle in a Rotation object
	 */
	public Rotation getRotation () {
		return rotation;
	}

	/**
	 * Sets the pose rotation, unit rad
	 * @param rotation Rotation angle in a Rotation object
	 */
	public void setRotation(Rotation rotation) {
		this.rotation = new Rotation(rotation);
	}
	
	/**
	 * Gets the pose x, unit m
	 * @return The pose position x, unit m
	 */
	public float getX() {
		return location.getX();
	}
	/**
	 * Sets the pose x, unit m
	 * @param x The pose position x, unit m
	 */
	public void setX(float x) {
		// Writes into the held Location. Any reference obtained from getLocation or passed to the
		// two-argument constructor sees the change.
		location.setX(x);
	}
	/**
	 * Gets the pose y, unit m
	 * @return The pose position y, unit m
	 */
	public float getY() {
		return location.getY();
	}
	/**
	 * Sets the pose y, unit m
	 * @param y The pose position y, unit m
	 */
	public void setY(float y) {
		location.setY(y);
	}
	/**
	 * Gets the pose z, unit m
	 * @return The pose position z, unit m
	 */
	public float getZ() {
		return location.getZ();
	}
	/**
	 * Sets the pose z, unit m
	 * @param z The pose position z, unit m
	 */
	public void setZ(float z) {
		location.setZ(z);
	}
	
	/**
	 * Gets the pose rotation; rotating about z axis, yaw angle, unit rad
	 * @return The pose z axis rotation, unit rad
	 */
	public float getYaw() {
		return rotation.getYaw();
	}
	
	/**
	 * Sets the pose rotation; rotating about z axis, yaw angle, unit rad
	 * @param theta The pose z axis rotation, unit rad
	 */
	public void setYaw(float theta) {
		// Writes into the held Rotation, which may be shared the same way as the location.
		rotation.setYaw(theta);
	}
	
	/**
	 * Gets the pose rotation; rotating about x axis, roll angle, unit rad
	 * @return The pose x axis rotation, unit rad
	 */
	public float getRoll() {
		return rotation.getRoll();
	}

	/**
	 * Sets the pose rotation; rotating about x axis, roll angle, unit rad
	 * @param roll The pose x axis rotation, unit rad
	 */
	public void setRoll(float roll) {
		rotation.setRoll(roll);
	}

	/**
	 * Gets the pose rotation; rotating about y axis, pitch angle, unit rad
	 * @return The pose y axis rotation, unit rad
	 */
	public float getPitch() {
		return rotation.getPitch();
	}

	/**
	 * Sets the pose rotation; rotating about y axis, pitch angle, unit rad
	 * @param pitch The pose y axis rotation, unit rad
	 */
	public void setPitch(float pitch) {
		rotation.setPitch(pitch);
	}
}
