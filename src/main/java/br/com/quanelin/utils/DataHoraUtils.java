package br.com.quanelin.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DataHoraUtils {

	public Calendar getTimeZone(String TIME_ZONE) {
		// Definição a TimeZone 
	    TimeZone tz = TimeZone.getTimeZone(TIME_ZONE); 
	    // Changes the default time zone for the whole JVM, not only this Calendar.
	    TimeZone.setDefault(tz); 
	
	    // Retorna a data com base no TimeZone que foi informado
	    Calendar ca = GregorianCalendar.getInstance(tz);
	    
		return ca;
	}
}
