/*
 * Checks a time fetched from the server against the stored goal date. When the date has changed,
 * it stores the new date, zeroes the daily battle, quest and PvP counters and clears every daily
 * achievement flag. Any exception is printed and leaves the stored data unchanged.
 */
package com.misatix.dragons;

import java.util.Calendar;

final class DailyResetTask implements Runnable 
{
	private GameData owner;
	
	DailyResetTask(GameData owner)
	{
		this.owner = owner;
	} 
	
	@Override
	public final void run() 
	{
    	try
    	{
    		String time = TimeFetcher.fetchServerTime();
    		
        	Calendar cal = Calendar.getInstance();
        	// The fetched string must be a decimal millisecond count; a non-numeric value throws
        	// and is caught below.
        	cal.setTimeInMillis(Long.parseLong(time));
        	int year = cal.get(Calendar.YEAR);
        	
        	cal = Calendar.getInstance();
        	cal.setTimeInMillis(Long.parseLong(time));
        	int month = cal.get(Calendar.MONTH) + 1;
        	
        	cal = Calendar.getInstance();
        	cal.setTimeInMillis(Long.parseLong(time));
        	int day = cal.get(Calendar.DAY_OF_MONTH );
	
    		// Joined with no separators or padding: month 3 and day 5 give "35" followed by the
    		// year digits. Month is 1-based because of the +1 above.
    		String goalDate = "" + month + day + year;
    		 
    		// The reset happens only when the date string differs, so repeated runs within one day
    		// keep progress.
    		if (!owner.getGoalDate().equals(goalDate))
    		{
    			owner.setGoalDate(goalDate);
                owner.setBattleNumGoal(0);  
                owner.setQuestNumGoal(0);
                owner.setPvpNumGoal(0);
            
                owner.setInARow6Accomplished(false);
                owner.setPvp1Done(false);
                owner.setPvp3Done(false);
                owner.setQuest10Done(false);
                owner.setQuest20Done(false);
                owner.setBattle5Done(false);
                owner.setBattle10Done(false);
                owner.setInARow6Done(false);
    		}
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}
	}
}
