/*
 * Runs GeraToken.main on a sample CPF, captures what it prints and checks it against a token
 * recomputed here from the CPF, GeraToken.key and the São Paulo time in minutes.
 */
package br.com.quanelin;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class GeraTokenTest {

	// Token esperado: soma de c*(c+i) sobre Base64(cpf + key + data de São Paulo)
	private static String tokenEsperado(String cpf, Date data) {
		SimpleDateFormat sp = new SimpleDateFormat("MMddyyyyHHmm");
		// Setting the zone keeps the expected value independent of the UTC default the test
		// installs.
		sp.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
		String token = Base64.getEncoder().encodeToString((cpf + GeraToken.key + sp.format(data)).getBytes());
		int soma = 0;
		for (int i = 0; i < token.length(); i++) {
			// For example, "AB" gives 65*(65+0) + 66*(66+1) = 8647.
			soma += token.charAt(i) * (token.charAt(i) + i);
		}
		return String.valueOf(soma);
	}

	@Test
	public void imprimeTokenDoMinutoDeSaoPaulo() {
		// Fuso padrão diferente do de São Paulo antes de GeraToken carregar
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		Date antes = new Date();
		System.setOut(new PrintStream(saida));
		try {
			GeraToken.main(new String[] { "12345678909" });
		} finally {
			// Restored in finally so later output still reaches the console if main throws.
			System.setOut(original);
		}
		Date depois = new Date();
		String impresso = saida.toString().trim();
		// The minute before and after the call are both accepted, since the run may cross a minute
		// boundary.
		assertTrue(impresso, impresso.equals(tokenEsperado("12345678909", antes))
				|| impresso.equals(tokenEsperado("12345678909", depois)));
	}
}
