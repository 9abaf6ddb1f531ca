/*
 * Prints a numeric token derived from the CPF argument, a fixed key and the current São Paulo
 * minute, by Base64-encoding them and summing weighted character codes.
 */
package br.com.quanelin;

import br.com.quanelin.utils.DataHoraUtils;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

public class GeraToken {

	/**
	 * Minute precision, so the token changes every minute.
	 */
	static SimpleDateFormat df = new SimpleDateFormat("MMddyyyyHHmm");
	static String creationDate = new String();
	static String key = "YOUR_KEY_HERE";
	
	public static void main(String[] args) {
		
		// CPF informado como primeiro argumento
		String cpf = args[0];
		
		DataHoraUtils dthr = new DataHoraUtils();
		Calendar dh = dthr.getTimeZone("America/Sao_Paulo");
		Date date = dh.getTime();
		df.setTimeZone(dh.getTimeZone());
		// Captura data conforme TimeZone solicitado
		creationDate = df.format(date);

		// Executa algoritmo para gerar o Token dummy
		String keySource = cpf + key + creationDate;
		String token = Base64.getEncoder().encodeToString(keySource.getBytes());
		int len = token.length();
		Integer retorno = 0;
		Integer[] intArray = new Integer[len];
		for (int i = 0; i < len; i++) {
			intArray[i] = (int)token.charAt(i);
			// Each code c at index i adds c*(c+i); e.g. 'A' (65) at index 0 adds 4225.
			retorno = retorno + (intArray[i] * (intArray[i] + i)); 
		}
		System.out.println(retorno);

	}

}
