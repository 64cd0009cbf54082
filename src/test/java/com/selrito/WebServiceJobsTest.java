/*
 * Runs each job that calls the library's SOAP services against a LibraryServer loaded from one
 * data file, through two Clientes rows on the server's port. run executes a job, requires it to
 * report success and hands back its properties, and column flattens a list output into one string
 * to compare. server.calls() records the paths posted to and server.devices() what was stored, so
 * tests check where a job went as well as what it returned. A call that never reaches a server
 * shows as a false execute carrying the message SoapParm.post left.
 */
package com.selrito;

import com.artech.base.services.IEntity;
import com.artech.base.services.IGxProcedure;
import com.artech.base.services.PropertiesObject;
import com.genexus.db.DBConnectionManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import standin.LibraryServer;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.selrito.TestSupport.addCliente;
import static com.selrito.TestSupport.newDatabase;
import static com.selrito.TestSupport.props;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The web-service jobs against the stand-in server: client 1 is of flavour "J", client 2 of the other. */
class WebServiceJobsTest
{
	private LibraryServer server;

	@BeforeEach
	void start() throws Exception
	{
		// The server is started before the clients are added, since their rows take its port.
		server = LibraryServer.start(0, Path.of("stubs/data/library.json"));
		newDatabase();
		addCliente(1, "J", server.port(), "S");
		addCliente(2, "C", server.port(), "S");
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	/**
	 * The job's own result must be true, so a test that expects a failure calls execute itself, as
	 * the unknown-reader and unknown-client tests do.
	 */
	private static PropertiesObject run(IGxProcedure job, String... keyValuePairs)
	{
		PropertiesObject p = props(keyValuePairs);
		assertTrue(job.execute(p));
		return p;
	}

	/** The given properties of each entity of a list property: "|" between values, "," between entities. */
	@SuppressWarnings("unchecked")
	private static String column(PropertiesObject p, String list, String... properties)
	{
		return ((List<IEntity>) p.getProperty(list)).stream()
			.map(e -> Stream.of(properties).map(e::optStringProperty).collect(Collectors.joining("|"))).collect(Collectors.joining(","));
	}

	private PropertiesObject login(String client, String login, String password)
	{
		return run(new realizaautenticacaologinwebservice(-1), "ParmCodCliente", client, "ParmValLogin", login, "ParmValSenha", password);
	}

	/**
	 * Renewals and current loans are always asked for client 1.
	 */
	private PropertiesObject renew(String reader, String item)
	{
		return run(new renovacaotombowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", reader, "ParmNroItem", item);
	}

	private PropertiesObject loans(String reader)
	{
		return run(new exemplaresemprestadoswebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", reader);
	}

	@Test
	void authenticationAcceptsTheReadersPassword()
	{
		// Each reader's own password gives TemErro N and a welcome message naming the reader.
		PropertiesObject ana = login("1", "ana", "ana123"), bruno = login("1", "bruno", "bruno456");
		assertEquals("N|Bem-vindo(a), Ana Souza.", ana.optStringProperty("TemErro") + "|" + ana.optStringProperty("MensagemRetorno"));
		assertEquals("N|Bem-vindo(a), Bruno Lima.", bruno.optStringProperty("TemErro") + "|" + bruno.optStringProperty("MensagemRetorno"));
	}

	@Test
	void wrongPasswordOrLoginGivesTheServersError()
	{
		// A wrong password and an unknown login still let the job succeed; the server's refusal
		// comes back as TemErro S with its message passed through.
		PropertiesObject wrong = login("1", "ana", "bruno456"), unknown = login("1", "zeca", "x");
		assertEquals("S|Senha incorreta.", wrong.optStringProperty("TemErro") + "|" + wrong.optStringProperty("MensagemRetorno"));
		assertEquals("S|Leitor não encontrado.", unknown.optStringProperty("TemErro") + "|" + unknown.optStringProperty("MensagemRetorno"));
	}

	@Test
	void readerDataAndOperatorAuthentication()
	{
		PropertiesObject ana = run(new retornadadosleitorwebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana");
		PropertiesObject bruno = run(new retornadadosleitorwebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "bruno");
		assertEquals("ALU 1", ana.optStringProperty("UsuTipLeitor") + " " + ana.optStringProperty("UsuNroUnidade"));
		assertEquals("PRF 2", bruno.optStringProperty("UsuTipLeitor") + " " + bruno.optStringProperty("UsuNroUnidade"));
		// An operator login is authenticated for inventory and a reader login is not.
		assertEquals("S", run(new autenticaoperadorparainventariowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "oper1").optStringProperty("IndAutenticado"));
		assertEquals("N", run(new autenticaoperadorparainventariowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana").optStringProperty("IndAutenticado"));
		PropertiesObject unknown = props("ParmCodCliente", "1", "ParmCodUsuario", "zeca");
		// A reader the server has no data for makes execute return false, and no output property
		// is added: only the two inputs remain.
		assertFalse(new retornadadosleitorwebservice(-1).execute(unknown), "no reader data is a failure");
		assertEquals(List.of("ParmCodCliente", "ParmCodUsuario"), List.copyOf(unknown.properties.keySet()));
	}

	/**
	 * The timeout fails the test if it runs past 20 seconds, which bounds the wait on the
	 * unreachable port at its end.
	 */
	@Test
	@Timeout(20)
	void secureFlagComesFromTheApplicationUrlNotTheUserCount() throws Exception
	{
		// One freed user is set and committed first, to show that this count does not change the
		// scheme: every call below still goes over http.
		DBConnectionManager.getConnection().createStatement().executeUpdate("UPDATE Clientes SET CliQtdUsuariosLiberados = 1");
		DBConnectionManager.getConnection().commit();
		login("1", "ana", "ana123");
		run(new autenticaoperadorparainventariowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "oper1");
		run(new retornadadosleitorwebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana");
		loans("ana");
		run(new meusemprestimoswebservice(-1), "ParmCodCliente", "1", "ParmCodLeitor", "ana");
		renew("ana", "1001");
		PropertiesObject p = props("ParmCodCliente", "1", "ParmCodUsuario", "oper1", "ParmDatInventarioChar", "2025-06-05");
		// The item list goes in as a List of PropertiesObject entities, each holding its Nrotombo.
		p.setProperty("ParmSdtRolTombosInventario", List.of(props("Nrotombo", "1001")));
		assertTrue(new registratombosparainventariowebservice(-1).execute(p));
		run(new gravadadosdispositivowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana", "ParmTipoDispositivo", "1", "ParmTokenDispositivo", "t");
		// Each job posts to the base URL ws followed by its service name, in call order; client 1
		// is flavour J, so loan history uses MeusEmprestimosWebServiceJAVA.
		assertEquals(List.of("/ws/AutenticaLeitor", "/ws/AutenticaOperadorParaInventario", "/ws/RetornaDadosLeitor", "/ws/ExemplaresEmprestados", "/ws/MeusEmprestimosWebServiceJAVA",
			"/ws/RenovarTombo", "/ws/RegistraTombosParaInventario", "/ws/GravaDadosDispositivoMovelDoLeitor"), server.calls());

		// An https application URL turns the secure flag on through SoapParm.secure, and nothing
		// listens on port 1, so login fails with a message naming the scheme, host, port and path
		// it tried.
		DBConnectionManager.getConnection().createStatement().executeUpdate("UPDATE Clientes SET CliUrlAplicacao = 'https://localhost/ws', CliValPorta = 1");
		DBConnectionManager.getConnection().commit();
		PropertiesObject secure = props("ParmCodCliente", "1", "ParmValLogin", "ana", "ParmValSenha", "ana123");
		assertFalse(new realizaautenticacaologinwebservice(-1).execute(secure));
		assertTrue(secure.optStringProperty("MensagemRetorno").startsWith("Could not reach https://localhost:1/ws/AutenticaLeitor"), secure.optStringProperty("MensagemRetorno"));
	}

	@Test
	void currentLoansAndHistoryAreTheReadersOwn()
	{
		PropertiesObject ana = loans("ana");
		// Fields of a loan: document number, item, title, subtitle left empty when there is none,
		// author, and due datetime as yyyy-MM-ddTHH:mm:ss text; each reader sees only their own
		// copies.
		assertEquals("501|1001|Dom Casmurro||Machado de Assis|2025-06-09T10:15:00,502|1002|Vidas Secas|Romance|Graciliano Ramos|2025-06-10T14:00:00",
			column(ana, "SdtRolExemplaresEmprestados", "Nrodocumento", "Nrotombo", "Dsctitulo", "Dscsubtitulo", "Nomautor", "Datdevolucaoprevista"));
		assertEquals("1004", column(loans("bruno"), "SdtRolExemplaresEmprestados", "Nrotombo"));

		PropertiesObject history = run(new meusemprestimoswebservice(-1), "ParmCodCliente", "1", "ParmCodLeitor", "ana");
		// A loan not yet returned carries 0000-00-00T00:00:00, the text SoapParm.timeToChar gives
		// the null date.
		assertEquals("Dom Casmurro|2025-06-02T10:15:00|0000-00-00T00:00:00,Vidas Secas|2025-06-03T14:00:00|0000-00-00T00:00:00,"
			+ "Revista Brasileira de História|2025-05-05T09:30:00|2025-05-11T16:45:00", column(history, "SdtRolMeusEmprestimos", "Dsctitulo", "Datretirada", "Datdevolucaoefetiva"));
		history = run(new meusemprestimoswebservice(-1), "ParmCodCliente", "1", "ParmCodLeitor", "bruno");
		// The second reader's history also carries author and document type, and loans without a
		// subtitle show it empty.
		assertEquals("Cálculo|Volume 1|James Stewart|Livro|2025-06-11T11:00:00,Central do Brasil||Walter Salles|DVD|2025-04-21T08:20:00,Dom Casmurro||Machado de Assis|Livro|2025-03-17T15:00:00",
			column(history, "SdtRolMeusEmprestimos", "Dsctitulo", "Dscsubtitulo", "Nomautor", "Dsctipodocumento", "Datdevolucaoprevista"));
	}

	@Test
	void renewalMovesTheDueDateByTheLoanPeriod()
	{
		// Worked numbers: each due date moves seven days later and keeps its time of day, and the
		// message gives the new date as dd/MM/yyyy.
		assertEquals("Renovação efetuada. Nova data de devolução: 17/06/2025.", renew("ana", "1002").optStringProperty("MsgRetorno"));
		assertEquals("Renovação efetuada. Nova data de devolução: 18/06/2025.", renew("bruno", "1004").optStringProperty("MsgRetorno"));
		// The reader's other loan keeps its due date.
		assertEquals("2025-06-09T10:15:00,2025-06-17T14:00:00", column(loans("ana"), "SdtRolExemplaresEmprestados", "Datdevolucaoprevista"));
		assertEquals("2025-06-18T11:00:00", column(loans("bruno"), "SdtRolExemplaresEmprestados", "Datdevolucaoprevista"));
	}

	@Test
	void renewalOfAnItemNotOnLoanToTheReaderIsRefused()
	{
		// An item on loan to another reader and one not on loan at all get the same refusal, and
		// the other reader's due date stays as it was.
		assertEquals("O tombo 1004 não está emprestado a este leitor.", renew("ana", "1004").optStringProperty("MsgRetorno"));
		assertEquals("O tombo 1003 não está emprestado a este leitor.", renew("ana", "1003").optStringProperty("MsgRetorno"));
		assertEquals("2025-06-11T11:00:00", column(loans("bruno"), "SdtRolExemplaresEmprestados", "Datdevolucaoprevista"));
	}

	@Test
	void inventoryRegistrationAnswersEachItem()
	{
		PropertiesObject p = props("ParmCodCliente", "1", "ParmCodUsuario", "oper1", "ParmDatInventarioChar", "2025-06-05");
		p.setProperty("ParmSdtRolTombosInventario", List.of(props("Nrotombo", "1001"), props("Nrotombo", "9999")));
		assertTrue(new registratombosparainventariowebservice(-1).execute(p));
		// Each sent item comes back with its own message, in the order sent; an item the server
		// does not know still lets the job succeed.
		assertEquals("1001|Tombo 1001 registrado no inventário de 2025-06-05.,9999|Tombo 9999 não cadastrado.", column(p, "SdtRolTombosInventario", "Nrotombo", "Msgretorno"));
	}

	@Test
	void deviceRegistrationIsStored()
	{
		run(new gravadadosdispositivowebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana", "ParmTipoDispositivo", "1", "ParmTokenDispositivo", "tok-ana");
		run(new gravadadosdispositivowebservice(-1), "ParmCodCliente", "2", "ParmCodUsuario", "bruno", "ParmTipoDispositivo", "2", "ParmTokenDispositivo", "tok-bruno");
		// Both flavours store the device on the server under the reader, with its type and token.
		assertEquals(Map.of("ana", new LibraryServer.Device(1, "tok-ana"), "bruno", new LibraryServer.Device(2, "tok-bruno")), server.devices());
	}

	@Test
	void otherFlavourUsesTheCSharpLocation()
	{
		// Client 2 is not flavour J, so these jobs post to the CSharp locations, as
		// SdtRetornaDadosLeitorCSharp does; client 1 goes back to the plain name.
		PropertiesObject ana = run(new retornadadosleitorwebservice(-1), "ParmCodCliente", "2", "ParmCodUsuario", "ana");
		assertEquals("ALU", ana.optStringProperty("UsuTipLeitor"));
		assertEquals("N", login("2", "bruno", "bruno456").optStringProperty("TemErro"));
		run(new retornadadosleitorwebservice(-1), "ParmCodCliente", "1", "ParmCodUsuario", "ana");
		assertEquals(List.of("/ws/RetornaDadosLeitorCSharp", "/ws/AutenticaLeitorCSharp", "/ws/RetornaDadosLeitor"), server.calls());
	}

	@Test
	void unknownClientReturnsWithoutCallingTheServer()
	{
		PropertiesObject p = props("ParmCodCliente", "99", "ParmValLogin", "ana", "ParmValSenha", "ana123");
		// The message shows what a missing client row gives: http, an empty host, port 80, no base
		// URL and the CSharp service name.
		assertFalse(new realizaautenticacaologinwebservice(-1).execute(p));
		assertEquals("S", p.optStringProperty("TemErro"), "a failed call is an error");
		assertTrue(p.optStringProperty("MensagemRetorno").startsWith("Could not reach http://:80/AutenticaLeitorCSharp"), p.optStringProperty("MensagemRetorno"));
		// The loans job still succeeds with an empty list, and the empty call record shows that
		// neither job reached the server.
		assertEquals("", column(run(new exemplaresemprestadoswebservice(-1), "ParmCodCliente", "99", "ParmCodUsuario", "ana"), "SdtRolExemplaresEmprestados", "Nrotombo"));
		assertEquals(List.of(), server.calls());
	}
}
