package fr.calranor.thierry.liferay.url.web.portlet;

import static java.util.Arrays.asList;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.BeforeClass;
import org.junit.Test;

import portal.PortalStandIn;

public class RewritePortletTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		_portal = new PortalStandIn();

		// By default, records from child loggers of the command package propagate to this parent
		// handler, so one handler catches every command class.
		_logger.addHandler(
			new Handler() {

				@Override
				public void close() {
				}

				@Override
				public void flush() {
				}

				@Override
				public void publish(LogRecord logRecord) {
					String name = logRecord.getLoggerName();

					// Keeps only the part after the last dot of the logger name, so a logger named
					// after a class yields its simple name, such as AppMVCActionCommand.
					_logs.add(
						name.substring(name.lastIndexOf('.') + 1) + " " +
							logRecord.getMessage());
				}

			});
	}

	@Test
	public void testAction() throws Exception {
		_logs.clear();

		_portal.action("javax.portlet.action=/app/action");

		assertEquals(
			asList("AppMVCActionCommand exec doProcessAction"), _logs);
	}

	@Test
	public void testAppView() throws Exception {
		assertEquals(
			asList("AppDisplayMVCRenderCommand appId=42", "/view.jsp"),
			_render("mvcRenderCommandName=/app/view", "appId=42"));
	}

	@Test
	public void testAppViewEntry() throws Exception {
		assertEquals(
			asList(
				"AppArticleDisplayMVCRenderCommand mvc.command.name=/app/view_entry",
				"/view.jsp"),
			_render("mvcRenderCommandName=/app/view_entry"));
	}

	@Test
	public void testDefaultView() throws Exception {
		assertEquals(asList("/view.jsp"), _render());
	}

	@Test
	public void testOffres() throws Exception {
		_testOffres("OffresDisplayMVCRenderCommand ", "/offres");
	}

	@Test
	public void testOffres2() throws Exception {
		_testOffres("Offres2DisplayMVCRenderCommand ", "/offres2");
	}

	@Test
	public void testParameterDefaults() throws Exception {
		// A non-numeric appId such as abc is expected to come out as 0.
		assertEquals(
			asList("AppDisplayMVCRenderCommand appId=0", "/view.jsp"),
			_render("mvcRenderCommandName=/app/view", "appId=abc"));
		// Without a localisation parameter, the entry at index 2 is expected to carry an empty
		// value.
		assertEquals(
			"OffresDisplayMVCRenderCommand localisation=",
			_render("mvcRenderCommandName=/offres").get(2));
	}

	@Test
	public void testTiti() throws Exception {
		assertEquals(
			asList("AppTitiDisplayMVCRenderCommand mvc.command.name=/titi", "/view.jsp"),
			_render("mvcRenderCommandName=/titi"));
	}

	/**
	 * Returns the shared _logs list itself, not a copy, with the log lines first and the include
	 * path last.
	 */
	private List<String> _render(String... parameters) throws Exception {
		_logs.clear();

		_logs.add(_portal.render(parameters));

		return _logs;
	}

	private void _testOffres(String command, String name) throws Exception {
		assertEquals(
			asList(
				command + "mvc.command.name=" + name, command + "service=dev",
				command + "localisation=Paris", "/view.jsp"),
			_render(
				"mvcRenderCommandName=" + name, "service=dev",
				"localisation=Paris"));
	}

	private static final List<String> _logs = new ArrayList<>();
	private static final Logger _logger = Logger.getLogger(
		"fr.calranor.thierry.liferay.url.web.portlet.command");
	private static PortalStandIn _portal;

}
