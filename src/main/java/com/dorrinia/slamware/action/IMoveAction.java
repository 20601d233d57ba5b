/*
 * Defines a move action as a base action that can also be asked for two Path results: one from
 * getRemainingPath and one from getRemainingMilestones.
 */
package com.dorrinia.slamware.action;

import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.exceptions.ConnectionTimeOutException;
import com.dorrinia.slamware.exceptions.InvalidArgumentException;
import com.dorrinia.slamware.exceptions.ParseInvalidException;
import com.dorrinia.slamware.exceptions.RequestFailException;
import com.dorrinia.slamware.exceptions.UnauthorizedRequestException;
import com.dorrinia.slamware.exceptions.UnsupportedCommandException;

public interface IMoveAction extends IAction
{
  /**
   * Both queries declare the same seven checked exceptions, covering request, connection, timeout,
   * authorization, command, parsing and argument failures, so callers must handle or declare every
   * one.
   */
  public Path getRemainingPath()
    throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;
  
  public Path getRemainingMilestones()
    throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;
}
