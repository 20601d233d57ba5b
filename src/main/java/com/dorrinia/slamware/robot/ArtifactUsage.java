/*
 * The one usage that addLines is given here: lines that act as a virtual wall.
 */
package com.dorrinia.slamware.robot;

public enum ArtifactUsage {
    ArtifactUsageVirutalWall,
}
