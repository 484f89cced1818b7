/*
 * Shared log4j loggers, one per named category, reached through public static fields.
 */
package de.cybelio.cam.ranking.util;

import org.apache.log4j.Logger;

public class Log {

  public static Logger SERVICE  = Logger.getLogger("SERVICE");
  public static Logger PERSISTENCE       = Logger.getLogger("PERSISTENCE");
  public static Logger TEST       = Logger.getLogger("TEST");
  public static Logger UTIL       = Logger.getLogger("UTIL");
}
