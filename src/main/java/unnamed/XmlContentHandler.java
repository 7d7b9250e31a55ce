/*
 * A SAX handler that passes document start, element start and end, and character data on to an oz2
 * sink. Each character chunk becomes a String, and because a parser may split one text run across
 * several calls, the sink can receive consecutive pieces.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2
{
    public final oz2 sink;

    public XmlContentHandler(oz2 sink)
    {
        this.sink = sink;
    }

    @Override
    public final void characters(char[] chars, int start, int length) throws ContentException
    {
        // start and length pick out the slice of chars that belongs to this call.
        this.sink.G(new String(chars, start, length));
    }

    @Override
    public final void endDocument()
    {
        this.sink.getClass();
    }

    @Override
    public final void endElement(String uri, String localName, String qName)
    {
        this.sink.c(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data)
    {
        // The data of every processing instruction is wrapped in an oq0 and passed to the static
        // oz2.y, whatever its target.
        oz2.y(new oq0(data));
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument()
    {
        this.sink.E();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws ContentException
    {
        this.sink.F(uri, localName, qName, attributes);
    }
}
